package app.selvovio;

/**
 * The audio format values ConstantBitrateSelvoVio reads: bytes per block and samples per second.
 */
public final class AudioFormatInfo {
    public final int sampleRate;
    public final int blockSize;

    public AudioFormatInfo(int sampleRate, int blockSize) {
        this.sampleRate = sampleRate;
        this.blockSize = blockSize;
    }
}
