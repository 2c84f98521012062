/*
 * Block that triggers once when the player meets every bump condition, releases the first pickup
 * listed in pickupInfo.e, and then destroys itself. Triggering also clears the level-wide canBump
 * flag, so no block that checks it can trigger until it is set true again. The pickup name decides
 * what appears: coin, star, diamond, mush or baloon.
 */
package com.prirovia.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.prirovia.objects.AnimatedBlock;
import com.prirovia.objects.pickups.ExtraLifeSprite;
import com.prirovia.objects.pickups.CoinPickup;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class BumpBlockAlt extends AnimatedBlock {

    final org.andengine.d.b.d pickupInfo;
    final GameLevel gameLevel;
    /**
     * One-shot guard alongside canBump; both are set before anything spawns.
     */
    private boolean pickedUp = false;

    BumpBlockAlt(GameLevel gameLevel, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.d pickupInfo)
    {
        super(x, y, textureRegion, vertexBufferManager, physicsWorld, fixtureDef);

        this.gameLevel = gameLevel;

        this.pickupInfo = pickupInfo;

    }

    @Override
    public final void updateFrame()
    {
        // All must hold: not a(camera), canBump, not yet picked up, player a(this), player
        // vertical velocity >= 0, player A() below this block's A(), horizontal gap under half of
        // B(), and the player not dead. With B() = 64 and block z() = 100, a player z() of 130
        // passes and 140 fails.
        if(!a(gameLevel.camera) && gameLevel.canBump && !pickedUp && gameLevel.player.a(this)
                && gameLevel.player.body.getLinearVelocity().y >= 0 && gameLevel.player.A() < A()
                && Math.abs(gameLevel.player.z() - z()) < B() / 2 && !gameLevel.player.dead)
        {
            pickedUp = true;
            gameLevel.canBump = false;

            org.andengine.d.b.i<org.andengine.d.b.g> pickups = pickupInfo.e;

            // An empty list spawns nothing, but the block is still destroyed below.
            if(pickups.size() != 0){

                // Only the first entry is used, compared by exact, case-sensitive name.
                if(pickups.get(0).a.equals("coin")){

                    // A coin is counted and scored (50) at once. The CoinPickup added below sits
                    // at A() + D()/2 + 20 plus half the coin texture's c().
                    gameLevel.coins++;
                    gameLevel.updateHud();

                    if(gameLevel.gameContext.coinSound != null){
                        gameLevel.gameContext.coinSound.e();
                    }

                    CoinSoundCallbackAlt callback = new CoinSoundCallbackAlt(this);

                    // A 0.1-second timer handler is registered with CoinSoundCallbackAlt.
                    this.a(new org.andengine.b.b.b.b(0.1F,callback));

                    gameLevel.c(new CoinPickup(z(), A() + D() / 2 + 20 + gameLevel.gameContext.coinTexture.c() / 2,
                            gameLevel.gameContext.coinTexture, gameLevel.vertexBufferManager));

                    gameLevel.addScore(50);


                } else {


                    // Every non-coin name plays the coin sound first, including a name matching no
                    // branch, which then spawns nothing.
                    if(gameLevel.gameContext.coinSound != null){
                        gameLevel.gameContext.coinSound.e();
                    }

                    if(pickups.get(0).a.equals("star")) {
                        if (gameLevel.gameContext.pickupSound != null) {
                            gameLevel.gameContext.pickupSound.e();
                        }

                        StarPickupCallbackAlt star = new StarPickupCallbackAlt(this, z() + 1, A() + 11, gameLevel.gameContext.starTexture, gameLevel.vertexBufferManager);

                        // The star goes into gameLevel.entities, whereas the diamond, mushroom and
                        // balloon are added through gameLevel.c.
                        gameLevel.entities.c(star);

                    } else if(pickups.get(0).a.equals("diamond")){

                        if(gameLevel.gameContext.pickupSound != null){
                            gameLevel.gameContext.pickupSound.e();
                        }

                        DiamondPickupCallbackAlt diamond = new DiamondPickupCallbackAlt(this, z() + 1, A() + D() / 2 + 20, gameLevel.gameContext.diamondTexture, gameLevel.vertexBufferManager);

                        gameLevel.c(diamond);

                    } else if(pickups.get(0).a.equals("mush")){

                        if(gameLevel.gameContext.mushroomSound != null){
                            gameLevel.gameContext.mushroomSound.e();
                        }

                        // At power level 0, a physics-bodied mushroom is spawned and the level's
                        // applyPowerUp runs immediately. Any other level gets the grow item
                        // instead.
                        if (gameLevel.player.powerLevel == 0){

                            FixtureDef mushDef = org.andengine.d.a.a.d.a(0, 0, 0, false, (short) 4, (short) 129);

                            ExtraLifeSprite mushroom = new MushroomPickupCallbackAlt(this, z(), A() + 10, gameLevel.gameContext.mushroomTexture,
                                     gameLevel.vertexBufferManager, gameLevel.physicsWorld, mushDef);

                            mushroom.b(0);
                            gameLevel.c(mushroom);

                            gameLevel.applyPowerUp();

                        } else {

                            GrowPickupCallbackAlt growItem = new GrowPickupCallbackAlt(this, z(), 11 + A(),
                                    gameLevel.gameContext.extraLifeTexture, gameLevel.vertexBufferManager);

                            gameLevel.entities.c(growItem);

                        }

                    } else if(pickups.get(0).a.equals("baloon")){


                        // The balloon starts at this block's z() and a fixed 800, then rises to
                        // this block's A() plus 160 over 2 seconds. BalloonPickupCallbackAlt is
                        // attached to that rise.
                        final org.andengine.c.e.e balloon = new org.andengine.c.e.e(z(), 800.0F,
                                gameLevel.gameContext.balloonTexture, gameLevel.vertexBufferManager);

                        balloon.J();

                        if(gameLevel.gameContext.balloonSound != null){
                            gameLevel.gameContext.balloonSound.e();
                        }

                        org.andengine.c.a.l rise = new l(2F, balloon.A(), A() + 160, new BalloonPickupCallbackAlt(this, balloon));

                        balloon.a(rise);

                        // Two 1-second modifiers, 0.95 to 1.05 and 1.05 back to 0.95, are chained
                        // in p and wrapped in i.
                        o grow = new o(1.0F, 0.95F, 1.05F);
                        o shrink = new o(1.0F, 1.05F, 0.95F);

                        org.andengine.c.a.h[] pulse = {grow, shrink};

                        p loop = new p(pulse);

                        balloon.a(new org.andengine.c.a.i(loop));

                        gameLevel.c(balloon);

                    }

                }

            }

            // Runs after every branch, including an empty pickup list.
            destroy();

        }
    }
}
