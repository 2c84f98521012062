/*
 * Keeps a hidden block waiting until the player first meets the bump conditions, then releases the
 * block's content once. Each frame, updateFrame checks the level's canBump, that the player's
 * vertical speed is zero or upward and that the player is not dead, together with sprite checks
 * between the two. The first success sets found, clears canBump and calls activate. The content is
 * chosen by the name in the first entry of the map object's e list.
 */
package com.prirovia.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.prirovia.objects.AnimatedBlock;
import com.prirovia.objects.pickups.CoinPickup;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

/** Hidden block: invisible until the player jumps into it, then shown, releasing its content; shown from the start once hidden_block is unlocked. */
final class HiddenBlock extends AnimatedBlock {

    final org.andengine.d.b.d content;
    final GameLevel gameLevel;
    /**
     * Set on the first bump and never cleared, so a block releases its content at most once.
     */
    private boolean found = false;

    HiddenBlock(GameLevel gameLevel, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.d content, boolean shown)
    {
        super(x, y, textureRegion, vertexBufferManager, physicsWorld, fixtureDef);
        this.gameLevel = gameLevel;
        this.content = content;
        // The ground body starts inactive; this class never calls setActive(true) itself.
        groundBody.setActive(false);
        b(shown);
    }

    @Override
    public final void updateFrame()
    {
        if(!found && gameLevel.canBump && gameLevel.player.a(this)
                && gameLevel.player.body.getLinearVelocity().y >= 0 && gameLevel.player.A() < A()
                && Math.abs(gameLevel.player.z() - z()) < B() / 2 && !gameLevel.player.dead)
        {
            found = true;
            // Cleared so that no other bump happens until GameLevel's update handler sees the
            // player falling.
            gameLevel.canBump = false;
            activate();
            if(gameLevel.gameContext.blockHitSound != null)
                gameLevel.gameContext.blockHitSound.e();

            String kind = content.e.get(0).a;
            if(kind.equals("coin")) {
                // The coin counts at once: updateHud adds it to the saved total before the pickup
                // appears, and addScore adds 50.
                gameLevel.coins++;
                gameLevel.updateHud();
                a(new org.andengine.b.b.b.b(0.1F, new CoinSoundCallbackHidden(this)));
                gameLevel.c(new CoinPickup(z(), A() + D() / 2 + 20 + gameLevel.gameContext.coinTexture.c() / 2,
                        gameLevel.gameContext.coinTexture, gameLevel.vertexBufferManager));
                gameLevel.addScore(50);
            } else if(kind.equals("star")) {
                gameLevel.entities.c(new StarPickupCallbackHidden(this, z() + 1, A() + 11, gameLevel.gameContext.starTexture, gameLevel.vertexBufferManager));
            } else if(kind.equals("diamond")) {
                gameLevel.c(new DiamondPickupCallbackHidden(this, z() + 1, A() + D() / 2 + 20, gameLevel.gameContext.diamondTexture, gameLevel.vertexBufferManager));
            } else if(kind.equals("mush") && gameLevel.player.powerLevel == 0) {
                gameLevel.entities.c(new MushroomPickupCallbackHidden(this, z(), A() + D() / 2 + 20, gameLevel.gameContext.mushroomTexture, gameLevel.vertexBufferManager,
                        gameLevel.physicsWorld, org.andengine.d.a.a.d.a(0, 0, 0, false, (short) 4, (short) 129)));
            } else if(kind.equals("mush")) {
                gameLevel.entities.c(new GrowPickupCallbackHidden(this, z(), 11 + A(), gameLevel.gameContext.extraLifeTexture, gameLevel.vertexBufferManager));
            } else if(kind.equals("baloon")) {
                org.andengine.c.e.e balloon = new org.andengine.c.e.e(z(), 800.0F, gameLevel.gameContext.balloonTexture, gameLevel.vertexBufferManager);
                balloon.a(new l(2F, balloon.A(), A() + 160, new BalloonPickupCallbackHidden(this, balloon)));
                balloon.a(new org.andengine.c.a.i(new p(new o(1.0F, 0.95F, 1.05F), new o(1.0F, 1.05F, 0.95F))));
                gameLevel.c(balloon);
            }
        }
    }
}
