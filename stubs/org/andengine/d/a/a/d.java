/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import org.jbox2d.collision.shapes.EdgeShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.collision.shapes.Shape;
import org.jbox2d.common.Vec2;

/** PhysicsFactory: fixture definitions, box bodies and line bodies, from pixels (32 to a metre). */
public class d {
    public static FixtureDef a(float pDensity) {
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = pDensity;
        return fixtureDef;
    }

    public static FixtureDef a(float pDensity, float pElasticity, float pFriction, boolean pSensor, short pCategoryBits, short pMaskBits) {
        FixtureDef fixtureDef = a(pDensity);
        fixtureDef.restitution = pElasticity;
        fixtureDef.friction = pFriction;
        fixtureDef.isSensor = pSensor;
        fixtureDef.filter.categoryBits = pCategoryBits;
        fixtureDef.filter.maskBits = pMaskBits;
        return fixtureDef;
    }

    public static Body a(e pWorld, org.andengine.c.a_2 pEntity, BodyDef.BodyType pType, FixtureDef pFixtureDef) {
        // The box takes the entity's scene centre and scaled size but no angle, unlike AndEngine,
        // which also sets the body's angle from the shape's rotation.
        return a(pWorld, pEntity.sceneX(), pEntity.sceneY(), Math.abs(pEntity.w * pEntity.scaleX), Math.abs(pEntity.h * pEntity.scaleY), pType, pFixtureDef);
    }

    public static Body a(e pWorld, float pX, float pY, float pWidth, float pHeight, BodyDef.BodyType pType, FixtureDef pFixtureDef) {
        PolygonShape box = new PolygonShape();
        box.setAsBox(pWidth / 64, pHeight / 64);
        return create(pWorld, pX, pY, box, pType, pFixtureDef);
    }

    public static Body a(e pWorld, float pX1, float pY1, float pX2, float pY2, FixtureDef pFixtureDef) {
        EdgeShape line = new EdgeShape();
        line.set(new Vec2(pX1 / 32, pY1 / 32), new Vec2(pX2 / 32, pY2 / 32));
        return create(pWorld, 0, 0, line, BodyDef.BodyType.StaticBody, pFixtureDef);
    }

    static Body create(e pWorld, float pX, float pY, Shape pShape, BodyDef.BodyType pType, FixtureDef pFixtureDef) {
        org.jbox2d.dynamics.BodyDef bodyDef = new org.jbox2d.dynamics.BodyDef();
        bodyDef.type = org.jbox2d.dynamics.BodyType.values()[pType.ordinal()];
        bodyDef.position.set(pX / 32, pY / 32);
        org.jbox2d.dynamics.Body body = pWorld.world.createBody(bodyDef);
        pFixtureDef.shape = pShape;
        body.createFixture(pFixtureDef);
        return new Body(body);
    }
}
