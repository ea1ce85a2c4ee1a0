// Stands in for Lottie's AnimatableValue (its animation type cannot be subclassed here); dead CallbackAdapter code.
package animatable;

import java.util.List;

import keyframe.KeyframeAnimation;

public interface AnimatedValue {
    KeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
