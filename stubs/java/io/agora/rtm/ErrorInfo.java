// Stand-in for Agora RTM's ErrorInfo (io.agora.rtm, RTM 1.x; not served): why an RTM call failed.
// The in-process RTM (RtmNetwork) gives code -1 and says what failed in the description.
package io.agora.rtm;

public class ErrorInfo {
    private final int errorCode;
    private final String errorDescription;

    public ErrorInfo(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return "ErrorInfo{errorCode=" + errorCode + ", errorDescription='" + errorDescription + "'}";
    }
}
