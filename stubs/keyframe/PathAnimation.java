// Bridge: Lottie's PathKeyframeAnimation over the given keyframes; dead CallbackAdapter code.
package keyframe;

import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;

import java.util.List;

public class PathAnimation extends KeyframeAnimation {

    public PathAnimation(List keyframes) {
        super(new PathKeyframeAnimation(keyframes));
    }
}
