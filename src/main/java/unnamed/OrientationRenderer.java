/*
 * Renders frames from a FrameSource using a matrix built from the device orientation and a
 * rotation driven by roll and yaw. updateRotation writes the orientation and rotation matrices
 * under the object's lock, and onDrawFrame combines them under the same lock, so a draw never sees
 * one matrix updated without the other. The projection is set in onSurfaceChanged and applied
 * outside the lock, because both that callback and onDrawFrame run on the GL thread. When the
 * surface is created, the frame source's SurfaceTexture is posted to the host's handler.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class OrientationRenderer implements GLSurfaceView.Renderer, PlaybackCallback {
    public float angleRadians;
    public final FrameSource frameSource;
    public final SensorHost host;
    public final float[] mvpMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public final float[] tempMatrix = new float[16];
    public float yawDegrees;
    public final float[] deviceOrientationMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];
    public final float[] touchRotationMatrix = new float[16];
    public final float[] baseMatrix = new float[16];

    public OrientationRenderer(SensorHost sensorHost, FrameSource frameSource) {
        this.host = sensorHost;
        Matrix.setIdentityM(this.deviceOrientationMatrix, 0);
        Matrix.setIdentityM(this.touchRotationMatrix, 0);
        Matrix.setIdentityM(this.baseMatrix, 0);
        this.angleRadians = 3.1415927f;
        this.frameSource = frameSource;
    }

    @Override
    public final synchronized void updateRotation(float[] orientation, float roll) {
        float[] deviceMatrix = this.deviceOrientationMatrix;
        // Copies as many floats as the destination holds, which is 16, so orientation needs at
        // least 16 entries or arraycopy throws.
        System.arraycopy(orientation, 0, deviceMatrix, 0, deviceMatrix.length);
        float angle = -roll;
        this.angleRadians = angle;
        float yaw = this.yawDegrees;
        // Rotation axis lies in the x-y plane, turned by the negated roll.
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(this.angleRadians);
        Matrix.setRotateM(this.touchRotationMatrix, 0, -yaw, cos, sin, 0.0f);
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        synchronized (this) {
            // multiplyMM needs an output that is separate from its inputs, hence tempMatrix; the
            // final view is touchRotation × deviceOrientation × base.
            Matrix.multiplyMM(this.tempMatrix, 0, this.deviceOrientationMatrix, 0, this.baseMatrix, 0);
            Matrix.multiplyMM(this.viewMatrix, 0, this.touchRotationMatrix, 0, this.tempMatrix, 0);
        }
        Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
        float[] matrix = this.mvpMatrix;
        this.frameSource.drawFrame(matrix);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        float aspect = (float) width / height;
        float fovY = 90.0f;
        // Wide surfaces keep a 90° horizontal view instead: an aspect of 2 gives atan(tan 45° / 2)
        // ≈ 26.57°, so fovY ≈ 53.13°; otherwise the vertical field stays at 90°.
        if (aspect > 1.0f) {
            double halfTan = Math.tan(Math.toRadians(45.0d));
            double halfAngle = Math.atan(halfTan / aspect);
            fovY = (float) (2.0d * Math.toDegrees(halfAngle));
        }
        Matrix.perspectiveM(this.projectionMatrix, 0, fovY, aspect, 0.1f, 100.0f);
    }

    @Override
    public final synchronized void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        SurfaceTexture surfaceTexture = this.frameSource.getSurfaceTexture();
        this.host.handler.post(new DispatchTask(22, this.host, surfaceTexture));
    }
}
