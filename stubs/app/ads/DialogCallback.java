// Stand-in for the ad wrapper's "ad closed, go on" callback (Google Mobile Ads is not served here). The first commit
// implements it under five spellings; each chain of defaults leads to whichever one an implementer overrides:
// onFirstAction -> onDeleteClicked -> onSkip -> refreshView -> f, and likewise for the second and third sets.
package app.ads;

public interface DialogCallback {
    default void onFirstAction() {
        onDeleteClicked();
    }

    default void onDeleteClicked() {
        onSkip();
    }

    default void onSkip() {
        refreshView();
    }

    default void refreshView() {
        f();
    }

    default void f() {
    }

    default void onSecondAction() {
        onRemoveClicked();
    }

    default void onRemoveClicked() {
        onFinish();
    }

    default void onFinish() {
        refreshList();
    }

    default void refreshList() {
        l();
    }

    default void l() {
    }

    default void onThirdAction() {
        onConfirmClicked();
    }

    default void onConfirmClicked() {
        onDone();
    }

    default void onDone() {
        refreshData();
    }

    default void refreshData() {
        s();
    }

    default void s() {
    }
}
