/*
 * Spawns count (5) KinematicPlatform objects in a column. All share the x value box.a + box.c / 2
 * and are placed 250 apart in the second coordinate, starting at 50. Each platform's update checks
 * whether A() is below -50. If so, it moves its body to last's body y plus spacing / 32, then
 * becomes last itself. last is one field shared by the whole column, so platforms recycle in the
 * order they drop out. aM is set from index and hard mode.
 */
package com.prirovia.objects;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.prirovia.core.GameContext;

public final class ElevatorColumn {
    float spacing = 250f;
    private int count = 5;
    private int lastIndex = -1;
    KinematicPlatform last;

    public final KinematicPlatform[] spawn(final org.andengine.d.b.d box, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, Player player, final int index) {
        KinematicPlatform[] platforms = new KinematicPlatform[count];
        lastIndex = index;
        for (int i = 0; i < platforms.length; i++) {

            // Platform i gets spacing * i + 50, so the five values are 50, 300, 550, 800 and 1050.
            platforms[i] = new KinematicPlatform(box.a + box.c / 2, spacing * i + 50, pTextureRegion, pVertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, fixtureDef, camera, player) {
                @Override
                protected final void a(float pSecondsElapsed) {
                    super.a(pSecondsElapsed);
                    if (A() < -50) {
                        // spacing / 32 = 7.8125 is added to the current last body's Box2D y,
                        // keeping the recycled platform one step past the previous one.
                        body.setTransform(body.getPosition().x, last.body.getPosition().y + (spacing / 32), 0);

                        last = this;
                    }
                }
            };
            // With index 0 or below, aM keeps the 0 set by KinematicPlatform. Otherwise hard mode
            // gives 3, multiples of 10 give 4, and any other index gives index / 20 by integer
            // division. For example, 25 gives 1, 45 gives 2 and 30 gives 4.
            if (index > 0) {
                if (GameContext.getInstance().gameState.hardMode) {
                    platforms[i].aM = 3;
                } else {
                    if(index%10==0){
                        platforms[i].aM = 4;
                    }else{
                        platforms[i].aM = index/20;
                    }
                }
            }
        }
        // Starts with the platform created at 1050, so the first recycled platform is placed after
        // it.
        this.last = platforms[platforms.length - 1];
        return platforms;
    }

}
