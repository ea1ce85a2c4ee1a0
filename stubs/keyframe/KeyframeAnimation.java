// Stands in for Lottie's BaseKeyframeAnimation (package-private constructor): holds the real Lottie animation; dead CallbackAdapter code.
package keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public abstract class KeyframeAnimation {
    public final BaseKeyframeAnimation animation;

    protected KeyframeAnimation(BaseKeyframeAnimation animation) {
        this.animation = animation;
    }
}
