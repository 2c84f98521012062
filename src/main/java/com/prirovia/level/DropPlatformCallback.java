/*
 * Timer callback added by FallingPlatform. It calls drop() and then switches the platform's Box2D
 * body to DynamicBody, so physics moves it from then on.
 */
package com.prirovia.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

/** Drops the platform once the timer fires. */
final class DropPlatformCallback implements org.andengine.b.b.b.a_2 {
    final FallingPlatform platform;

    DropPlatformCallback(FallingPlatform platform) { this.platform = platform; }

    @Override
    public final void a(org.andengine.b.b.b.b timer) {
        platform.drop();
        platform.body.setType(BodyDef.BodyType.DynamicBody);
    }
}
