/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.c.e;

/** AnimatedSprite: steps its tile through the frame durations (ms), once or looping; aF tells it runs. */
public class a_2 extends f {
    /** IAnimationListener: a() started, a(frame) frame changed, b() loop finished, c() finished */
    public interface a_3 {
        void a();

        void a(int pCurrentFrameIndex);

        void b();

        void c();
    }

    public boolean aF;
    long[] durations;
    a_3 listener;
    boolean loop;
    int frame;
    float frameTime;

    public a_2(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    /** animate, looping */
    public void a(long[] pFrameDurations, a_3 pListener) {
        animate(pFrameDurations, pListener, true);
    }

    /** animate once */
    public void b(long[] pFrameDurations, a_3 pListener) {
        animate(pFrameDurations, pListener, false);
    }

    void animate(long[] pFrameDurations, a_3 pListener, boolean pLoop) {
        durations = pFrameDurations;
        listener = pListener;
        loop = pLoop;
        frame = aM = 0;
        frameTime = 0;
        aF = true;
        if (listener != null)
            listener.a();
    }

    /** stop the animation */
    public void R() {
        aF = false;
    }

    /** stop the animation at a tile */
    public void d(int pTileIndex) {
        aF = false;
        aM = pTileIndex;
    }

    /** culling on */
    public void v() {
        culling = true;
    }

    @Override
    protected void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        frameTime += pSecondsElapsed * 1000;
        while (aF && frameTime >= durations[frame]) {
            frameTime -= durations[frame];
            a_3 current = listener;
            if (++frame < durations.length) {
                aM = frame;
                if (current != null)
                    current.a(frame);
            } else if (loop) {
                frame = aM = 0;
                if (current != null)
                    current.b();
            } else {
                aF = false;
                if (current != null)
                    current.c();
            }
        }
    }
}
