// Stand-in for Agora RTM's ResultCallback (io.agora.rtm, RTM 1.x; not served): the answer to an
// RTM call, given on the RTM callback thread (see RtmNetwork).
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
