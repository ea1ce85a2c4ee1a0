// Bridge: Lottie's PointKeyframeAnimation over the given keyframes; dead CallbackAdapter code.
package keyframe;

import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

import java.util.List;

public class PointAnimation extends KeyframeAnimation {

    public PointAnimation(int kind, List keyframes) {
        super(new PointKeyframeAnimation(keyframes));
    }
}
