/*
 * Maps playback time to byte positions for audio stored as equal-size blocks after dataStart, each
 * block lasting bitrate / sampleRate seconds. The constructor derives the block count and duration
 * once; getSeekPoints and blockToTimeUs convert between block index, byte offset and microseconds.
 */
package app.selvovio;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class ConstantBitrateSelvoVio implements SeekMap {
    public final AudioFormatInfo info;
    public final int bitrate;
    public final long dataStart;
    public final long frameCount;
    public final long durationUs;

    public ConstantBitrateSelvoVio(AudioFormatInfo info, int bitrate, long dataStart, long dataEnd) {
        this.info = info;
        this.bitrate = bitrate;
        this.dataStart = dataStart;
        // Integer division drops a trailing partial block.
        this.frameCount = (dataEnd - dataStart) / (long)info.blockSize;
        this.durationUs = this.blockToTimeUs(this.frameCount);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Rounds down to a block index, then the constrain keeps it within the existing blocks.
        long approxFrame = timeUs * (long)this.info.sampleRate / (1000000L * (long)this.bitrate);
        long frame = Util.constrainValue(approxFrame, 0L, this.frameCount - 1L);
        long position = this.dataStart + frame * (long)this.info.blockSize;
        long timePointUs = this.blockToTimeUs(frame);
        SeekPoint first = new SeekPoint(timePointUs, position);
        // With sampleRate 8000 and bitrate 1000, 400000 µs gives block 3 at 375000 µs; since that
        // is earlier than asked and not the last block, block 4 at 500000 µs is offered as well.
        if (timePointUs < timeUs && frame != this.frameCount - 1L) {
            ++frame;
            position = this.dataStart + frame * (long)this.info.blockSize;
            timePointUs = this.blockToTimeUs(frame);
            SeekPoint second = new SeekPoint(timePointUs, position);
            return new SeekMap.SeekPoints(first, second);
        } else {
            return new SeekMap.SeekPoints(first);
        }
    }

    /**
     * Block index times bitrate is scaled by 1000000 / sampleRate; scaleLargeTimestamp does this
     * without overflowing the multiplication.
     */
    public final long blockToTimeUs(long frame) {
        return Util.scaleLargeTimestamp(frame * (long)this.bitrate, 1000000L, (long)this.info.sampleRate);
    }
}
