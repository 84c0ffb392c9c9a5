// Stands in for RxFFmpeg's RxFFmpegSubscriber (io.microshow:rxffmpeg, not served): the subscriber
// of RxFFmpegInvoke.runCommandRxJava, told of progress, finish, cancel and error.
package io.microshow.rxffmpeg;

import java.util.concurrent.CancellationException;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

/**
 * Turns the run's stream into the four callbacks; onStart (from DisposableSubscriber) comes first.
 */
public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> implements RxFFmpegInvoke.IFFmpegListener {

    @Override
    public void onNext(RxFFmpegProgress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable t) {
        if (t instanceof CancellationException) {
            onCancel();
        } else {
            onError(t.getMessage());
        }
    }
}
