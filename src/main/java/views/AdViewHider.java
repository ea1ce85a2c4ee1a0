/*
 * Hides an ad card with View.GONE, so the card stops taking layout space as well as drawing.
 */
package views;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Hides an ad card that has nothing to show.
 */
public final class AdViewHider {
    public static void hide(CardView adCard) {
        adCard.setVisibility(View.GONE);
    }
}
