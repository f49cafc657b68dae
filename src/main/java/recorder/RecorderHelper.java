package recorder;

import android.media.MediaRecorder;

import java.io.IOException;

/** Records voice messages of the chat screens into a file with the device's microphone. */
public final class RecorderHelper {
    private MediaRecorder recorder;

    public void startRecording(String path) throws IOException {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(path);
        recorder.prepare();
        recorder.start();
    }

    /** Stops and releases a recording in progress; does nothing when none is running. */
    public void stopRecording() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded; the file is then left unusable.
        }
        recorder.release();
        recorder = null;
    }
}
