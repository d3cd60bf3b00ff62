// Stand-in for the device's native EGL, which only an Android device has. Ahead of android-all on
// the test classpath, it lets libGDX's AndroidGraphics.checkGL20 run under Robolectric.
package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

/**
 * Hands out an EGL with one display that offers exactly one config, so OpenGL ES 2.0 is reported
 * as present. It creates no surface and draws nothing.
 */
public abstract class EGLContext {
    private static final EGL10 EGL_INSTANCE = new EGL10() {
        @Override
        public EGLDisplay eglGetDisplay(Object nativeDisplay) {
            return new EGLDisplay() {
            };
        }

        @Override
        public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
            return true;
        }

        @Override
        public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs,
                                       int configSize, int[] numConfig) {
            // Ignores attribList and reports one match; real EGL counts configs matching it.
            if (configs != null && configSize > 0) {
                configs[0] = new EGLConfig() {
                };
            }
            numConfig[0] = 1;
            return true;
        }

        @Override
        public boolean eglTerminate(EGLDisplay display) {
            return true;
        }
    };

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
