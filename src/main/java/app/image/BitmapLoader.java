/*
 * Loads a bitmap from a link in the background and hands it to a callback, keeping only the latest
 * result in static fields shared by all instances. load returns at once for an empty link and
 * answers synchronously from the cache when the link matches the last loaded one. Otherwise it
 * schedules a LoadTask on a fresh timer 200 ms later. The task builds a center-cropped Glide
 * bitmap request with the shared options, and its target stores the bitmap and link in the cache
 * before calling the callback.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Timer;
import java.util.TimerTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.welbero.numocarto.R;

public final class BitmapLoader {

     /**
      * load returns early on an empty link, so this initial value never produces a cache hit.
      */
     public static String cachedLink = "";
     public static Bitmap cachedBitmap;
     public static final RequestOptions requestOptions;
     /**
      * Holds only the timer from the latest load call; the task clears it when it starts running.
      */
     public static Timer loadTimer;

     public final Context context;
     public BitmapLoader(Context context) {this.context = context;}

    public final void load(String link,
                           Function1<? super Bitmap, Unit> callback) {
        if (link == null) { // ошибка вызова, от Kotlin требуют проверки на null
            Intrinsics.checkParameterIsNotNull(link, "link");
            throw null;
        }
        // обработка пустого значения
        if (link.length() == 0) return;

        // возвращаем последнее загруженное изображение
        if (cachedBitmap != null && Intrinsics.areEqual(link, cachedLink)) {
            Bitmap bitmap = cachedBitmap;
            if (bitmap != null) {
                // On a hit the callback runs on the caller's thread before load returns, not on a
                // timer thread.
                callback.invoke(bitmap);
            }
            return;
        }

        // запускаем загрузку изображения
        Timer timer = new Timer("SetsBD", false);
        loadTimer = timer;
        timer.schedule(new BitmapLoader.LoadTask(this, link, callback), 200L);
    }

    private final class LoadTask extends TimerTask {

        final String link;
        final Function1 callback;
        private final BitmapLoader loader;

        public LoadTask(BitmapLoader loader,
                        String link,
                        Function1<? super Bitmap, Unit> callback) {
            this.loader = loader;
            this.link = link;
            this.callback = callback;
        }

        @Override
        public void run() {
            loadTimer = null;
            RequestBuilder<Bitmap> request = Glide.with(loader.context).asBitmap();
            request = request.load(link);
            request = request.optionalCenterCrop();
            request.apply(requestOptions).into(new BitmapTarget(this));
        }

        private final class BitmapTarget extends SimpleTarget<Bitmap> {

            private final BitmapLoader.LoadTask loadTask;

            public BitmapTarget(BitmapLoader.LoadTask loadTask) {
                super();
                this.loadTask = loadTask;
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (resource == null) {
                    Intrinsics.checkParameterIsNotNull(resource, "resource");
                    throw null;
                }

                // The cache is written before the callback, so a load for the same link made from
                // inside the callback is served from the cache.
                cachedBitmap = resource;
                cachedLink = this.loadTask.link;
                this.loadTask.callback.invoke(resource);
            }
        }
    }

    static {
        // When a load fails the default background drawable is shown, and dontAnimate turns off
        // the transition.
        RequestOptions rOpt = (new RequestOptions()).error(R.drawable.default_background);
        if (rOpt == null) {
            throw null;
        } else {
            rOpt = rOpt.dontAnimate();
            Intrinsics.checkExpressionValueIsNotNull(rOpt, "RequestOptions()\n       …           .dontAnimate()");
            requestOptions = rOpt;
        }
    }
}
