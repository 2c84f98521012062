/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;

/** PhysicsConnector: the entity follows its body (32 pixels to a metre). */
public class b {
    final org.andengine.c.a_2 entity;
    final Body body;
    final boolean position, rotation;

    public b(org.andengine.c.a_2 pEntity, Body pBody) {
        this(pEntity, pBody, true, true);
    }

    public b(org.andengine.c.a_2 pEntity, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
        entity = pEntity;
        body = pBody;
        position = pUpdatePosition;
        rotation = pUpdateRotation;
    }

    void update() {
        if (position)
            entity.b(body.body.getPosition().x * 32, body.body.getPosition().y * 32);
        if (rotation)
            entity.rotation = (float) -Math.toDegrees(body.body.getAngle());
    }
}
