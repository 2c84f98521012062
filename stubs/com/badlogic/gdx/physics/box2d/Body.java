/* Stand-in for libGDX Box2D's Java API, handing on to JBox2D; see README. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

/** A JBox2D body, in metres (32 pixels to a metre). */
public class Body {
    public final org.jbox2d.dynamics.Body body;

    public Body(org.jbox2d.dynamics.Body body) {
        this.body = body;
    }

    /**
     * Builds a new Vector2 on each call in this stub, unlike libGDX, which refills and returns a
     * vector the body keeps.
     */
    public Vector2 getLinearVelocity() {
        return new Vector2(body.getLinearVelocity().x, body.getLinearVelocity().y);
    }

    public void setLinearVelocity(Vector2 v) {
        setLinearVelocity(v.x, v.y);
    }

    public void setLinearVelocity(float x, float y) {
        body.setLinearVelocity(new Vec2(x, y));
    }

    public Vector2 getPosition() {
        return new Vector2(body.getPosition().x, body.getPosition().y);
    }

    public Vector2 getWorldCenter() {
        return new Vector2(body.getWorldCenter().x, body.getWorldCenter().y);
    }

    public void setTransform(float x, float y, float angle) {
        body.setTransform(new Vec2(x, y), angle);
    }

    public void setType(BodyDef.BodyType type) {
        body.setType(org.jbox2d.dynamics.BodyType.values()[type.ordinal()]);
    }

    public void setActive(boolean active) {
        body.setActive(active);
    }

    public boolean isActive() {
        return body.isActive();
    }

    public void setUserData(Object data) {
        body.setUserData(data);
    }
}
