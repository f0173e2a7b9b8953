/*
 * Trims a video file to a time range and re-encodes its first video track as H.264 at a set size,
 * bitrate, frame rate and key-frame interval, copying its first audio track unchanged into an MP4.
 * Callers set the values through the chained setters on Processor, then call process. process
 * tries transcode and, on any exception, copies the input byte for byte instead. In transcode the
 * extractor feeds a decoder, the decoder renders onto the encoder's input surface, and encoded
 * buffers go to the muxer; audio samples are written only after all video is done.
 */
package com.nordavex.easygallery.videoscompress;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * 视频压缩: 截取[startTimeMs, endTimeMs], 以outWidth x outHeight, bitrate重新编码为H.264(音频原样复制).
 * 没有可用编解码器时把输入原样复制到输出. 完成时progressListener收到1f.
 */
public class VideoProcessor {
    /**
     * Each dequeue waits at most 10 ms, so an idle codec stage never stalls the single loop that
     * drives the others.
     */
    private static final long TIMEOUT_US = 10_000;

    public interface VideoProgressListener {
        void onProgress(float progress);
    }

    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {
        private String input;
        private String output;
        private int outWidth;
        private int outHeight;
        private int startTimeMs;
        private int endTimeMs;
        private int bitrate;
        private int frameRate;
        private int iFrameInterval;
        private VideoProgressListener listener;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int outWidth) {
            this.outWidth = outWidth;
            return this;
        }

        public Processor outHeight(int outHeight) {
            this.outHeight = outHeight;
            return this;
        }

        public Processor startTimeMs(int startTimeMs) {
            this.startTimeMs = startTimeMs;
            return this;
        }

        public Processor endTimeMs(int endTimeMs) {
            this.endTimeMs = endTimeMs;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor frameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Processor iFrameInterval(int iFrameInterval) {
            this.iFrameInterval = iFrameInterval;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Any exception from transcode, for instance when no codec can be created, leads to a
         * plain copy, so the output then keeps the input's full length, size and bitrate; an
         * IOException from copy itself propagates and skips the final 1f.
         */
        public void process() throws IOException {
            try {
                transcode();
            } catch (Exception e) {
                copy();
            }
            if (listener != null) listener.onProgress(1f);
        }

        private void copy() throws IOException {
            // FileOutputStream truncates the output, so anything a failed transcode had already
            // written there is replaced.
            try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        }

        /**
         * 解码器直接渲染到编码器的输入Surface; 音频轨在视频之后复制
         */
        private void transcode() throws IOException {
            MediaExtractor extractor = new MediaExtractor();
            MediaCodec decoder = null;
            MediaCodec encoder = null;
            MediaMuxer muxer = null;
            try {
                extractor.setDataSource(input);
                int videoTrack = -1;
                int audioTrack = -1;
                // Only the first video and first audio track are kept; with no audio, audioTrack
                // stays -1 and every audio step is skipped.
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                    if (mime.startsWith("video/") && videoTrack < 0) videoTrack = i;
                    if (mime.startsWith("audio/") && audioTrack < 0) audioTrack = i;
                }
                MediaFormat inFormat = extractor.getTrackFormat(videoTrack);
                int rotation = inFormat.containsKey(MediaFormat.KEY_ROTATION) ? inFormat.getInteger(MediaFormat.KEY_ROTATION) : 0;
                // outWidth/outHeight are as shown; frames are coded unrotated and the rotation goes to the muxer
                boolean turned = rotation == 90 || rotation == 270;
                // Clearing the lowest bit makes each side even; a shown size of 721 x 1281 with
                // rotation 90 is coded as 1280 x 720.
                int width = (turned ? outHeight : outWidth) & ~1;
                int height = (turned ? outWidth : outHeight) & ~1;
                // The 1000L widens to long before multiplying; startTimeMs 2000 and endTimeMs
                // 12000 give 2 000 000 and 12 000 000 µs, and endTimeMs 0 or less takes the track
                // duration.
                long startUs = startTimeMs * 1000L;
                long endUs = endTimeMs > 0 ? endTimeMs * 1000L : inFormat.getLong(MediaFormat.KEY_DURATION);

                MediaFormat outFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
                outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                outFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
                outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
                outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                // The input surface must be created between configure and start, and the decoder
                // is configured onto it, so the encoder has to be set up first.
                Surface surface = encoder.createInputSurface();
                encoder.start();
                decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME));
                decoder.configure(inFormat, surface, null, 0);
                decoder.start();
                muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                // Must be set before muxer.start, which happens later inside the loop.
                muxer.setOrientationHint(rotation);

                extractor.selectTrack(videoTrack);
                // Decoding starts at the key frame at or before startUs, since frames after it
                // need it to decode; frames before startUs are dropped at the decoder output.
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                int muxVideo = -1;
                int muxAudio = -1;
                boolean inputDone = false;
                boolean decoderDone = false;
                boolean encoderDone = false;
                // Each pass feeds at most one sample, drains at most one decoded frame and one
                // encoded buffer; it ends only on the encoder's end of stream, which follows the
                // decoder's through signalEndOfInputStream.
                while (!encoderDone) {
                    if (!inputDone) {
                        int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                        if (index >= 0) {
                            int size = extractor.readSampleData(decoder.getInputBuffer(index), 0);
                            long time = extractor.getSampleTime();
                            // Input ends at the end of the track (negative size) or at the first
                            // sample later than endUs, which is not queued.
                            if (size < 0 || time > endUs) {
                                decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputDone = true;
                            } else {
                                decoder.queueInputBuffer(index, 0, size, time, 0);
                                extractor.advance();
                            }
                        }
                    }
                    if (!decoderDone) {
                        int index = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                        if (index >= 0) {
                            if (info.size > 0 && info.presentationTimeUs >= startUs) {
                                // The render time is in nanoseconds and rebased to zero, and the
                                // encoder stamps its output with it: with startUs 2 000 000, a
                                // frame at 7 000 000 µs is rendered at 5 000 000 000 ns and
                                // encoded at 5 000 000 µs.
                                decoder.releaseOutputBuffer(index, (info.presentationTimeUs - startUs) * 1000);
                            } else {
                                decoder.releaseOutputBuffer(index, false);
                            }
                            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                encoder.signalEndOfInputStream();
                                decoderDone = true;
                            }
                        }
                    }
                    int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                    // The format arrives once, before the first encoded buffer; all muxer tracks
                    // must exist before start, so the audio track is added here although its
                    // samples come later.
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        muxVideo = muxer.addTrack(encoder.getOutputFormat());
                        if (audioTrack >= 0) muxAudio = muxer.addTrack(extractor.getTrackFormat(audioTrack));
                        muxer.start();
                    } else if (index >= 0) {
                        // Codec-config buffers are skipped because the format given to the muxer
                        // already carries that data.
                        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                            muxer.writeSampleData(muxVideo, encoder.getOutputBuffer(index), info);
                            if (listener != null) {
                                // With the 2 s to 12 s range, a buffer at 5 000 000 µs reports
                                // 0.5; the 0.99 cap leaves 1f to process, and Math.max keeps an
                                // empty range from dividing by zero.
                                listener.onProgress(Math.min(0.99f, info.presentationTimeUs / (float) Math.max(1, endUs - startUs)));
                            }
                        }
                        encoder.releaseOutputBuffer(index, false);
                        encoderDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    }
                }

                if (muxAudio >= 0) {
                    extractor.unselectTrack(videoTrack);
                    extractor.selectTrack(audioTrack);
                    // The seek can land before startUs; samples whose rebased time is then
                    // negative are not written.
                    extractor.seekTo(startUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                    ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
                    // Stops at the end of the track or at the first sample after endUs, matching
                    // the video cut.
                    while ((info.size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() <= endUs) {
                        info.offset = 0;
                        info.presentationTimeUs = extractor.getSampleTime() - startUs;
                        info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                        if (info.presentationTimeUs >= 0) muxer.writeSampleData(muxAudio, buffer, info);
                        extractor.advance();
                    }
                }
                // If an exception skips stop, finally still releases every codec, the extractor
                // and the muxer.
                muxer.stop();
            } finally {
                extractor.release();
                if (decoder != null) decoder.release();
                if (encoder != null) encoder.release();
                if (muxer != null) muxer.release();
            }
        }
    }
}
