/*
 * For a pack id, builds a cold Observable that downloads the sticker pack through the service's
 * data component and reports each stage back to the service. Progress values go to a kind-0
 * DownloadResultHandler and errors to a kind-1 handler. On termination the id is removed from
 * downloadingIds, and on completion success is broadcast. retryWhen comes last in the chain and
 * wraps everything above it.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import app.ui2.ConsumerAdapter;

import com.qualeren.sdk.Vibe;

import data.DataComponent;

import app.lambda.DispatchLambda;

import download.DownloadCall;

import vibes.VibeDownloader;

/**
 * Download the sticker pack for the provided packId
 */
public final class StickerPackDownloadFunction extends wj.l_2 implements vj.b_2
{
    public final StickerPackDownloadService service;
    
    public StickerPackDownloadFunction(final StickerPackDownloadService service) {
        super(1);
        this.service = service;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final String packId = (String) o;
        final StickerPackDownloadService service = this.service;
        final DataComponent dataComponent = service.dataComponent;
        final Vibe.Type type = Vibe.Type.STICKER;
        // Throws ClassCastException if the service's dataComponent is not a VibeDownloader.
        final VibeDownloader vibeDownloader = (VibeDownloader) dataComponent;
        // Observable.create waits until subscription to run the DownloadCall, so nothing downloads
        // until the returned Observable is subscribed.
        final io.reactivex.Observable created = io.reactivex.Observable.create(new DownloadCall(7, vibeDownloader, packId, type));
        final DownloadResultHandler progressHandler = new DownloadResultHandler(service, packId, 0);
        final io.reactivex.Observable doOnNext = created.doOnNext(new ConsumerFunctionAdapter(1, progressHandler));
        final DownloadResultHandler errorHandler = new DownloadResultHandler(service, packId, 1);
        final io.reactivex.Observable doOnError = doOnNext.doOnError(new ConsumerFunctionAdapter(2, errorHandler));
        final io.reactivex.Observable doOnTerminate = doOnError.doOnTerminate(new DownloadCompletionAction(service, packId, 0));
        final io.reactivex.Observable doOnComplete = doOnTerminate.doOnComplete(new DownloadCompletionAction(service, packId, 1));
        final DispatchLambda concatSource = DispatchLambda.concatSource;
        // retryWhen sits below all the side-effect operators, so each resubscription runs the
        // DownloadCall again. Before each retry decision the error has been broadcast and the id
        // removed.
        return doOnComplete.retryWhen(new ConsumerAdapter(1, concatSource));
    }
}
