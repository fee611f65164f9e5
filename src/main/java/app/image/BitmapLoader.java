package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Timer;
import java.util.TimerTask;

import k.b.a.h;
import k.b.a.m.o.f.i_2;
import k.b.a.q.f;

import m.e;
import m.h.a.b;
import m.h.b.c;

import ru.welbero.numocarto.R;

/**
 * Keeps only one bitmap in memory, the last one loaded, and remembers the link it came from.
 */
public final class BitmapLoader {

     /**
      * Static fields, so the single cached entry is shared by every instance of the loader.
      */
     public static String cachedLink = "";
     public static Bitmap cachedBitmap;
     public static final f requestOptions;
     public static Timer loadTimer;

     public final Context context;
     public BitmapLoader(Context context) {this.context = context;}

    public final void load(String link,
                           b<? super Bitmap, e> callback) {
        if (link == null) { // ошибка вызова, от Kotlin требуют проверки на null
            c.f("link");
            throw null;
        }
        // обработка пустого значения
        if (link.length() == 0) return;

        // возвращаем последнее загруженное изображение
        if (cachedBitmap != null && c.a(link, cachedLink)) {
            Bitmap bitmap = cachedBitmap;
            if (bitmap != null) {
                callback.c(bitmap);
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
        final b callback;
        private final BitmapLoader loader;

        public LoadTask(BitmapLoader loader,
                        String link,
                        b<? super Bitmap, e> callback) {
            this.loader = loader;
            this.link = link;
            this.callback = callback;
        }

        @Override
        public void run() {
            // Clearing this reference means loadTimer only points to a timer whose task has not
            // started yet.
            loadTimer = null;
            h request = k.b.a.c.d(loader.context).g();
            request.y(link);
            request = (h)request.g();
            // The shared options show default_background and do not animate.
            request.a((k.b.a.q.a)requestOptions).v(new BitmapTarget(this));
        }

        private final class BitmapTarget extends k.b.a.q.i.f {

            private final BitmapLoader.LoadTask loadTask;

            public BitmapTarget(BitmapLoader.LoadTask loadTask) {
                super();
                this.loadTask = loadTask;
            }

            @Override
            public void k(Object resource, k.b.a.q.j.b transition) {
                Bitmap image = (Bitmap) resource;
                if (image == null) {
                    c.f("resource");
                    throw null;
                }

                // The cache is updated before the callback runs, so a callback that asks for the
                // same link again gets the cached bitmap.
                cachedBitmap = image;
                cachedLink = this.loadTask.link;
                ((b)this.loadTask.callback).c(image);
            }
        }
    }

    static {
        f rOpt = (f)(new f()).e(R.drawable.default_background);
        if (rOpt == null) {
            throw null;
        } else {
            rOpt = (f) rOpt.m(i_2.b_3, true);
            c.b(rOpt, "RequestOptions()\n       …           .dontAnimate()");
            requestOptions = rOpt;
        }
    }
}
