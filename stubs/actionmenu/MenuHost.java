// Stand-in for an appcompat menu callback a_2 also lists; same methods as menu.MenuPresenter.
package actionmenu;

import menu.MenuPresenter;

public interface MenuHost extends MenuPresenter {
}
