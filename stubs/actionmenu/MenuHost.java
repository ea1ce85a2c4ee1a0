// Stand-in for an appcompat menu callback MultiPurposeCallback also lists; same methods as menu.MenuPresenter.
package actionmenu;

import menu.MenuPresenter;

public interface MenuHost extends MenuPresenter {
}
