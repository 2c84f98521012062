/*
 * A scene that, when shown, moves to the camera's position, builds one text with the level number,
 * score with its multiplier and the coin, star, mushroom and balloon counts, attaches it, and sets
 * itself as the level's child scene.
 */
package com.prirovia.screens;

import com.prirovia.core.GameContext;

/** The level-complete screen: shown over the level with the level's figures. */
public final class LevelComplete extends org.andengine.c.c.e {
    final org.andengine.opengl.d.e vertexBufferObjectManager;
    public org.andengine.c.f.b_2 figures;

    public LevelComplete(org.andengine.opengl.d.e vertexBufferObjectManager) {
        this.vertexBufferObjectManager = vertexBufferObjectManager;
    }

    public void show(org.andengine.c.c.e level, org.andengine.b.a.a_2 camera, int levelNumber, int score, int bonusMultiplier, int coins, int starCount, int mushroomCount, int balloonCount) {
        b(camera.x, camera.y);
        // Each call builds and attaches a fresh text without removing the one from an earlier
        // call; figures keeps only the newest.
        figures = new org.andengine.c.f.b_2(600, 352, GameContext.getInstance().font, "Level " + levelNumber + " complete\nScore: " + score + " x" + bonusMultiplier
                + "\nCoins: " + coins + "\nStars: " + starCount + "\nMushrooms: " + mushroomCount + "\nBalloons: " + balloonCount, vertexBufferObjectManager);
        c(figures);
        // Set last, so the screen is complete with its text before it goes over the level.
        level.setChildScene(this);
    }
}
