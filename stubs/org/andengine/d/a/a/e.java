/* Stand-in for AndEngine (names cut to letters as the game uses them): no renderer, see README. */
package org.andengine.d.a.a;

import java.util.ArrayList;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.World;

/** PhysicsWorld: steps a JBox2D world on each update, then moves the connected entities. */
public class e implements org.andengine.b.b.c {
    public final World world;
    final ArrayList<b> connectors = new ArrayList<>();

    public e(com.badlogic.gdx.math.Vector2 gravity) {
        world = new World(new Vec2(gravity.x, gravity.y));
    }

    public void a(b pPhysicsConnector) {
        connectors.add(pPhysicsConnector);
    }

    public void a(com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef pJointDef) {
        world.createJoint(pJointDef);
    }

    @Override
    public void a_(float pSecondsElapsed) {
        world.step(pSecondsElapsed, 8, 3);
        for (b connector : connectors)
            connector.update();
    }

    @Override
    public void g_() {
    }
}
