package unnamed;

import android.media.MediaCodec;

// The decryption details of an encrypted sample, in the form the codec takes.
public final class CryptoInfo {
    public final MediaCodec.CryptoInfo info = new MediaCodec.CryptoInfo();
}
