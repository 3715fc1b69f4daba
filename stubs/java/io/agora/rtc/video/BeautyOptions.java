// Stand-in for Agora RTC's BeautyOptions (io.agora.rtc.video, RTC SDK 3.x; the served SDK needs
// Android-only native libraries): the beauty-filter levels; the plain RtcEngine filters nothing,
// so it keeps none of them.
package io.agora.rtc.video;

public class BeautyOptions {
    public static final int LIGHTENING_CONTRAST_NORMAL = 1;

    public BeautyOptions(int lighteningContrastLevel, float lighteningLevel, float smoothnessLevel,
                         float rednessLevel) {
    }
}
