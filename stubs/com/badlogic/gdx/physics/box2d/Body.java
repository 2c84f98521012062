/* Stand-in for libGDX Box2D's Java API (names cut as the game uses them), handing on to JBox2D; see README. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.a.a_2;
import org.jbox2d.common.Vec2;

/** A JBox2D body, in metres (32 pixels to a metre). */
public class Body {
    public final org.jbox2d.dynamics.Body body;

    public Body(org.jbox2d.dynamics.Body body) {
        this.body = body;
    }

    public a_2 getLinearVelocity() {
        return new a_2(body.getLinearVelocity().x, body.getLinearVelocity().y);
    }

    public void setLinearVelocity(a_2 v) {
        setLinearVelocity(v.a, v.b);
    }

    public void setLinearVelocity(float x, float y) {
        body.setLinearVelocity(new Vec2(x, y));
    }

    public a_2 getPosition() {
        return new a_2(body.getPosition().x, body.getPosition().y);
    }

    public a_2 getWorldCenter() {
        return new a_2(body.getWorldCenter().x, body.getWorldCenter().y);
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
