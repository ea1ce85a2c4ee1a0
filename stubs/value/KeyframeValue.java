// Bridge: Lottie's Keyframe, with isConstant() for isStatic(); dead CallbackAdapter case CA-g.
package value;

import com.airbnb.lottie.value.Keyframe;

public class KeyframeValue extends Keyframe<Object> {

    public KeyframeValue(Object value) {
        super(value);
    }

    public boolean isConstant() {
        return isStatic();
    }
}
