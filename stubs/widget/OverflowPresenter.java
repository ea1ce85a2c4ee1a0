// Stand-in for appcompat's ActionMenuPresenter (overflow state); dead MultiDispatcher Toolbar case.
package widget;

public class OverflowPresenter {
}
