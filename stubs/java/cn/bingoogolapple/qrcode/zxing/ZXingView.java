/*
 * Decodes preview frames with a ZXing MultiFormatReader and returns null when no code is found.
 * deliverScanResultForTest passes a text straight to the delegate, but only while scanning is on.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in for BGA's ZXingView: the served QRCodeView (camera preview, scan box, start/stop calls)
 * with ZXing decoding the preview frames. Without a camera nothing is scanned; a test can hand a
 * result to the delegate instead.
 */
public class ZXingView extends QRCodeView {

    private final MultiFormatReader reader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ZXingView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /** Decodes a preview frame (NV21: its first width x height bytes are the luminance). */
    @Override
    public String processData(byte[] data, int width, int height, boolean isRetry) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /**
     * For tests only: hands a scanned text to the delegate, as a decoded frame would. Scanning must
     * be on (startSpot or startSpotAndShowRect, and no stopSpot since).
     */
    public void deliverScanResultForTest(String result) {
        if (!mSpotAble) {
            throw new IllegalStateException("Not scanning: call startSpot() first");
        }
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }
}
