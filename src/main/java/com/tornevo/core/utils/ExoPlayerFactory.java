/*
 * Builds ExoPlayer instances and media sources. createDecryptingPlayer configures buffering,
 * bandwidth metering and track selection, then attaches a progressive source for a local file.
 * When the token has at least 32 characters, that file is read through an AES/CBC cipher wrapped
 * in CipherDataSource. Otherwise it is read through a default data source carrying a Referer
 * header. buildMediaSource, and createMediaSource which only delegates to it, choose an HLS or a
 * progressive source for a URL and always send that Referer header.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import config.AppConfig;
import events.EventStoreTask;

import java.io.File;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class ExoPlayerFactory {
    /**
     * The returned player already has its source set but has not been prepared, so the caller must
     * call prepare() before playback.
     */
    public static ExoPlayer createDecryptingPlayer(Context context, File decryptedFile, String token) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);

        DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
        // Playback buffers at least 60 seconds and at most 120 seconds of media; the start and
        // rebuffer thresholds are the library defaults.
        builder.setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
        builder.setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES);
        builder.setPrioritizeTimeOverSizeThresholds(DefaultLoadControl.DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS);
        DefaultLoadControl loadControl = builder.build();

        ExoPlayer.Builder builder2 = new ExoPlayer.Builder(context);
        builder2.setBandwidthMeter(bandwidthMeter);
        builder2.setLoadControl(loadControl);
        builder2.setTrackSelector(trackSelector);
        builder2.setSeekForwardIncrementMs(com.google.android.exoplayer2.C.DEFAULT_SEEK_FORWARD_INCREMENT_MS);
        builder2.setSeekBackIncrementMs(com.google.android.exoplayer2.C.DEFAULT_SEEK_BACK_INCREMENT_MS);
        ExoPlayer player = builder2.build();

        ProgressiveMediaSource mediaSource;

        // For a 40-character token, characters 0–15 become the key and characters 16–31 the IV,
        // and the rest are ignored; a token of 31 characters or fewer takes the plain path.
        if (token.length() >= 32) {
            // Key and IV come from the first 32 characters of the token
            String key = token.substring(0, 16);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
            Charset charset = kotlin.text.Charsets.UTF_8;
            // A 16-character ASCII key gives 16 UTF-8 bytes, which is AES-128. Non-ASCII
            // characters give more bytes; AES accepts only 16, 24 or 32, so other lengths make
            // init() throw InvalidKeyException.
            byte[] keyBytes = key.getBytes(charset);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");

            String iv = token.substring(16, 32);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iv, "substring(...)");
            // The IV must come to exactly 16 bytes, the AES block size, or init() throws
            // InvalidAlgorithmParameterException.
            byte[] ivBytes = iv.getBytes(charset);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivBytes, "getBytes(...)");

            // Create Cipher instance
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);

            // Initialize Cipher for decryption
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

            // The same initialised Cipher serves every read made through this data source.
            CipherDataSource cipherDataSource = new CipherDataSource(cipher);
            // EventStoreTask is passed where ProgressiveMediaSource.Factory expects a
            // DataSource.Factory, so every load of the file goes through the cipher-backed source.
            EventStoreTask eventStoreTask = new EventStoreTask(cipherDataSource, 4);

            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            ProgressiveMediaSource.Factory factoryBuilder = new ProgressiveMediaSource.Factory(eventStoreTask, extractorsFactory);

            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(Uri.fromFile(decryptedFile));
            MediaItem mediaItem = mediaItemBuilder.build();

            mediaSource = factoryBuilder.createMediaSource(mediaItem);
        } else {
            // This path still plays the local file; DefaultDataSource handles file URIs itself, so
            // the Referer header only affects network URIs.
            String referer = AppConfig.getReferer();
            Map<String, String> headersMap = kotlin.collections.MapsKt.mapOf(
                    new kotlin.Pair("Referer", referer)
            );

            DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
            httpDataSourceFactory.setDefaultRequestProperties(headersMap);

            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context, httpDataSourceFactory);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            ProgressiveMediaSource.Factory factoryBuilder = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);

            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(Uri.fromFile(decryptedFile));
            MediaItem mediaItem = mediaItemBuilder.build();

            mediaSource = factoryBuilder.createMediaSource(mediaItem);
        }

        player.setMediaSource(mediaSource);
        return player;
    }


    public static BaseMediaSource buildMediaSource(Context context, String uri) {
        DefaultDataSource.Factory dataSourceFactory;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "url");
        // The URI is parsed once and used by both the HLS branch and the progressive branch.
        Uri parsedUri = Uri.parse(uri);
        String referer = AppConfig.getReferer();
        Map<String, String> headers = kotlin.collections.MapsKt.mapOf(
                new kotlin.Pair("Referer", referer)
        );

        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        httpFactory.setDefaultRequestProperties(headers);
        dataSourceFactory = new DefaultDataSource.Factory(context, httpFactory);
        // The match is case-sensitive and may fall anywhere in the string. For example,
        // "…/index.m3u8?t=1" gives an HLS source, while "…/INDEX.M3U8" falls through to the
        // progressive source.
        if (kotlin.text.StringsKt.contains(uri, ".m3u8", false)) {
            HlsMediaSource.Factory hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory);
            return hlsMediaSource.createMediaSource(MediaItem.fromUri(parsedUri));
        }
        ProgressiveMediaSource.Factory progressiveMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory);
        return progressiveMediaSource.createMediaSource(MediaItem.fromUri(parsedUri));
    }

    public static BaseMediaSource createMediaSource(Context context, String uri) {
        return buildMediaSource(context, uri);
    }
}
