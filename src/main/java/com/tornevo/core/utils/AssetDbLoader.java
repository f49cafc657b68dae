/*
 * Acts as an EmojiCompat metadata loader that does its work on one low-priority background thread,
 * and separately reads a JSON array from the app's bundled assets. load() builds a single-thread
 * executor and hands it, the loader callback and this object to FileSizeTask, which runs on that
 * thread. readJsonAsset() reads the whole asset into memory and parses it. It returns null when
 * the asset cannot be opened or read, and it rethrows a parse error unchecked.
 */
package com.tornevo.core.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

import androidx.emoji2.text.EmojiCompat;

import tasks.FileSizeTask;

public final class AssetDbLoader implements EmojiCompat.MetadataRepoLoader {
    public final Context appContext;
    
    public AssetDbLoader(Context context, int mode) {
        super();
        // Mode 1 keeps the application context, any other mode the given one
        if (mode == 1) {
            this.appContext = context.getApplicationContext();
        } else {
            // Only this branch checks for null; in mode 1 a null context fails at
            // getApplicationContext() with a NullPointerException instead.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            this.appContext = context;
        }
    }
    
    /**
     * Each call creates a fresh executor, so loads never share a thread pool.
     */
    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
        ThreadFactory threadFactory = runnable -> { Thread thread = new Thread(runnable, "EmojiCompatInitializer"); thread.setPriority(Thread.MIN_PRIORITY); return thread; };
        // With zero core threads and a maximum of one, at most one worker runs and further tasks
        // wait in the unbounded deque; an idle worker ends after 15 seconds.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPool.allowCoreThreadTimeOut(true);
        // The task receives the executor itself along with the callback and this loader, so the
        // code that runs on the worker can reach both.
        threadPool.execute(new FileSizeTask(this, loaderCallback, threadPool, 28));
    }

    public JSONArray readJsonAsset() {
        try {
            String json;
            try {
                InputStream inputStream = this.appContext.getAssets()
                        .open("appx_db.json");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                // The buffer is sized by available() and filled by a single read() call before the
                // bytes are decoded as UTF-8.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                json = new String(buffer, kotlin.text.Charsets.UTF_8);
            } catch (IOException ioException) {
                ioException.printStackTrace();
                json = null;
            }
            // An unreadable asset gives null here, while malformed JSON makes the JSONArray
            // constructor throw, which the outer catch rethrows.
            return json != null ? new JSONArray(json) : null;
        } catch (JSONException jsonException) {
            throw sneakyThrow(jsonException);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast never fails at run time and the original checked
        // exception propagates unchanged; the RuntimeException return type only lets callers write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
