/*
 * Boss enemy that tracks which side of the player it is on and takes a hit from each active bullet
 * overlapping it. When defeated, it records the world unlock and achievements, adds score, shows a
 * result screen and dies. startBossFight starts an animation driven by BossAttackListener, which
 * spawns BossHazard projectiles. Those hazards also write this boss's facingLeft, so the flag is
 * shared state.
 */
package com.prirovia.level;

import android.content.SharedPreferences;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.smashjungleadventure.supersmashworld.bros.R;
import com.prirovia.core.GameContext;
import com.prirovia.objects.Player;
import com.prirovia.objects.enemies.BossBody;
import com.prirovia.screens.LevelComplete;

final class Boss extends BossBody
{

    /**
     * Stored separately from the level argument, which goes only to the superclass.
     */
    final GameLevel gameLevel;
    final int bossNumber;

    /**
     * Written here in updateEnemies and also by every BossHazard this boss spawns, so the last
     * updater in a frame decides it.
     */
    boolean facingLeft;
    
    Boss(GameLevel gameLevel, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferManager, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int health, Player player, 
            GameLevel level, int bossNumber)
    {
        super(x, y, textureRegion, vertexBufferManager, physicsWorld, bodyType, fixtureDef, camera, health, player, level);
        facingLeft = false;
        this.gameLevel = gameLevel;
        this.bossNumber = bossNumber;
    }

    @Override
    public final void updateEnemies()
    {
        // playerSide result 1 clears facingLeft, 2 or 3 sets it, and any other value leaves it
        // unchanged.
        switch(GameLevel.playerSide(gameLevel, gameLevel.player, this, facingLeft, true))
        {
        case 1:
            facingLeft = false;
            break;

        case 2:
        case 3:
            facingLeft = true;
            break;
        }
        // Every bullet is checked each frame, and each hit one is exploded. dead is rechecked per
        // bullet, so if takeHit marks the boss dead, the remaining bullets in that frame are
        // ignored.
        for(int i = 0; i < gameLevel.bullets.size(); i++)
            if(!dead && gameLevel.bullets.get(i).body.isActive() && a(gameLevel.bullets.get(i)))
            {
                takeHit();
                gameLevel.bullets.get(i).explode();
            }

    }

    @Override
    public final void finishBossFight()
    {
        final SharedPreferences preferences;
        preferences = GameContext.getInstance().activity.getSharedPreferences("levels", 0);
        gameLevel.bossDefeated = true;

        final int achievement;
        int worldUnlockedId;
        // Integer division groups 21 levels per world: levelNumber 0–20 gives world 1, 21–41 gives
        // world 2, and 45 gives 45 / 21 + 1 = 3.
        final int world = (gameLevel.levelNumber / 21) + 1;
        // The key is built from the world just finished, e.g. "world_unlocked3"; commit writes
        // synchronously.
        preferences.edit().putBoolean("world_unlocked" + world, true).commit();

        // Finishing world N maps to the "world N+1 unlocked" achievement. Worlds past 3 get 0,
        // which the unlock step below skips.
        if (world == 1) {
            worldUnlockedId = R.string.achievement_world_2_unlocked;
        } else if (world == 2) {
            worldUnlockedId = R.string.achievement_world_3_unlocked;
        } else if (world == 3) {
            worldUnlockedId = R.string.achievement_world_4_unlocked;
        } else {
            // If we're not in world 1-3, then set the unlocked id to 0, which will be ignored later.
            worldUnlockedId = 0;
        }

        // bossNumber 1–8 each map to their own achievement. Any other value gives 0, so no boss
        // achievement is unlocked.
        switch (bossNumber) {
        case 1:
            achievement = R.string.achievement_1st_boss_killed;
            break;

        case 2:
            achievement = R.string.achievement_2nd_boss_killed;
            break;

        case 3:
            achievement = R.string.achievement_3rd_boss_killed;
            break;

        case 4:
            achievement = R.string.achievement_4th_boss_killed;
            break;

        case 5:
            achievement = R.string.achievement_5th_boss_killed;
            break;

        case 6:
            achievement = R.string.achievement_6th_boss_killed;
            break;

        case 7:
            achievement = R.string.achievement_7th_boss_killed;
            break;

        case 8:
            achievement = R.string.achievement_8th_boss_killed;
            break;

        default:
            achievement = 0;
            break;
        }
        // Each unlock needs a connected games client and a nonzero id, so getString is never
        // called with 0.
        if (GameContext.getInstance().gamesClient.isConnected() && worldUnlockedId != 0) {
            Games.Achievements.unlock(GameContext.getInstance().gamesClient, GameContext.getInstance().activity.getString(worldUnlockedId));
        }
        if (GameContext.getInstance().gamesClient.isConnected() && achievement != 0) {
            Games.Achievements.unlock(GameContext.getInstance().gamesClient, GameContext.getInstance().activity.getString(achievement));
        }

        // Set before either branch, so it holds whichever result screen follows.
        gameLevel.levelFinished = true;

        // The eighth boss gets a fresh LevelComplete screen and the game-finished achievement.
        // Every other boss reuses gameLevel.levelResult; the remaining steps are the same in both
        // branches.
        if (bossNumber == 8) {

            final LevelComplete levelFinished = new LevelComplete(gameLevel.vertexBufferManager);

            if (GameContext.getInstance().gamesClient.isConnected()) {
                Games.Achievements.unlock(GameContext.getInstance().gamesClient, GameContext.getInstance().activity.getString(R.string.achievement_game_finished));
            }

            // 7000 goes through addScore, while the life bonus is added straight to score. For
            // example, 3 lives add 1500 on top.
            gameLevel.addScore(7000);
            gameLevel.player.stopMoving();
            if (gameLevel.hud != null)
                gameLevel.hud.f();
            if (gameLevel.gameContext.levelClearSound != null)
                gameLevel.gameContext.levelClearSound.e();
            gameLevel.player.levelCompleted = true;
            gameLevel.score += 500 * gameLevel.player.lives;
            // show receives the score after both additions.
            levelFinished.show(gameLevel, gameLevel.camera, gameLevel.levelNumber, gameLevel.score, gameLevel.bonusMultiplier, gameLevel.coins, gameLevel.starCount, gameLevel.mushroomCount, gameLevel.balloonCount);
            preferences.edit().putInt("bullets", gameLevel.bulletCount).commit();

            // die(true) comes last, after the result screen is shown and preferences are saved.
            die(true);

        } else {
            gameLevel.addScore(7000);
            gameLevel.player.stopMoving();
            if (gameLevel.hud != null)
                gameLevel.hud.f();
            if (gameLevel.gameContext.levelClearSound != null)
                gameLevel.gameContext.levelClearSound.e();
            gameLevel.player.levelCompleted = true;
            gameLevel.score += 500 * gameLevel.player.lives;

            gameLevel.levelResult.show(gameLevel, gameLevel.camera, gameLevel.levelNumber, gameLevel.score, gameLevel.bonusMultiplier, gameLevel.coins, gameLevel.starCount, gameLevel.mushroomCount, gameLevel.balloonCount);
            preferences.edit().putInt("bullets", gameLevel.bulletCount).commit();

            die(true);
        }
    }

    @Override
    public final void startBossFight()
    {
        // Attacks are disabled before the animation starts.
        attackEnabled = false;
        // Eight durations, the first two zero. BossAttackListener.a(int) spawns a hazard when it
        // is passed 6.
        final long durations[] = {
            0L, 0L, 150L, 150L, 150L, 150L, 150L, 150L
        };
        b(durations, new BossAttackListener(this));
    }

}
