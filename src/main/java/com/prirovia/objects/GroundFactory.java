/*
 * Builds a ground body spanning tile columns x1 to x2 at row y and tags it "ground".
 */
package com.prirovia.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public final class GroundFactory {
    public static Body createGround(int y, int x1, int x2, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        // Tiles scale by 32 and rows flip from 704 plus 2; for example, y=3 puts both ends at 610.
        Body groundBody = org.andengine.d.a.a.d.a(physicsWorld, (x1 * 32), (704 - y * 32) + 2, (x2 * 32), (704 - y * 32) + 2, fixtureDef);
        groundBody.setUserData("ground");
        return groundBody;
    }
}
