// Stand-in for the device's native EGL, which only an Android device has. Ahead of android-all on
// the test classpath, it lets libGDX's AndroidGraphics.checkGL20 run under Robolectric.
package javax.microedition.khronos.egl;

/**
 * The EGL 1.0 calls that AndroidGraphics.checkGL20 makes.
 */
public interface EGL10 extends EGL {
    Object EGL_DEFAULT_DISPLAY = null;

    EGLDisplay eglGetDisplay(Object nativeDisplay);

    boolean eglInitialize(EGLDisplay display, int[] majorMinor);

    boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize,
                            int[] numConfig);

    boolean eglTerminate(EGLDisplay display);
}
