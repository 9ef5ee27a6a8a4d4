// Stands for the tone library's generator (zentone's ZenTone) under the name the app uses:
// start(frequency) = play, running = isPlaying, and clearing running is its stop (the app inlines
// that). Hands on to the framework's AudioTrack: a sine tone streamed from its own thread.
package alert;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public class AlertRepeater {
    private static final int SAMPLE_RATE = 44100;
    /** Samples per write: 50 ms. */
    private static final int CHUNK = SAMPLE_RATE / 20;

    public volatile boolean running;

    public AlertRepeater() {
    }

    /** Plays a sine tone of the given frequency (Hz) until running is cleared; no-op while playing. */
    public void start(float frequency) {
        if (running) {
            return;
        }
        running = true;
        Thread thread = new Thread(() -> play(frequency), "AlertRepeater");
        thread.setDaemon(true);
        thread.start();
    }

    private void play(float frequency) {
        AudioTrack track = null;
        byte[] chunk = new byte[CHUNK * 2];
        double phase = 0;
        double step = 2 * Math.PI * frequency / SAMPLE_RATE;
        try {
            track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                    .setAudioFormat(new AudioFormat.Builder()
                            .setSampleRate(SAMPLE_RATE)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build())
                    .setBufferSizeInBytes(Math.max(chunk.length, AudioTrack.getMinBufferSize(SAMPLE_RATE,
                            AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)))
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build();
            track.play();
            long started = System.nanoTime();
            long writtenMs = 0;
            while (running) {
                for (int i = 0; i < CHUNK; i++) {
                    short sample = (short) (Math.sin(phase) * Short.MAX_VALUE * 0.8);
                    chunk[2 * i] = (byte) sample;
                    chunk[2 * i + 1] = (byte) (sample >> 8);
                    phase += step;
                }
                phase %= 2 * Math.PI;
                track.write(chunk, 0, chunk.length);
                writtenMs += 1000L * CHUNK / SAMPLE_RATE;
                // A sink that does not block (no audio device) is kept at most 200 ms ahead.
                long ahead = writtenMs - (System.nanoTime() - started) / 1000000L;
                if (ahead > 200) {
                    Thread.sleep(ahead - 200);
                }
            }
            track.stop();
        } catch (InterruptedException | RuntimeException ignored) {
            // Interrupted, or no track could be set up or played: the tone ends.
            running = false;
        } finally {
            if (track != null) {
                track.release();
            }
        }
    }
}
