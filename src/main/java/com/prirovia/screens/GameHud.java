/*
 * Shows the coin count and turns touches on five buttons into player and store actions. Each
 * button's touch handler passes its index to onControl, which maps LEFT and RIGHT to move, and
 * JUMP, FIRE and STORE to their single actions. updateCoinText redraws the label from coinCount,
 * which GameLevel.updateHud keeps current.
 */
package com.prirovia.screens;

import java.util.ArrayList;

import com.smashjungleadventure.supersmashworld.bros.R;
import com.prirovia.core.GameContext;
import com.prirovia.level.GameLevel;
import com.prirovia.level.StoreScene;

/** The HUD: the coins, and the controls left, right, jump, fire and store. */
public final class GameHud extends org.andengine.b.a.a.a_2 {
    /**
     * These are also the indices into controls and into the places table, so reordering them moves
     * the buttons.
     */
    public static final int LEFT = 0, RIGHT = 1, JUMP = 2, FIRE = 3, STORE = 4;

    public int coinCount;
    public final org.andengine.c.e.c[] controls = new org.andengine.c.e.c[5];
    final GameLevel level;
    final GameContext gameContext = GameContext.getInstance();
    public final org.andengine.c.f.b_2 coinText;

    public GameHud(GameLevel level, int coinCount) {
        this.level = level;
        this.coinCount = coinCount;
        coinText = new org.andengine.c.f.b_2(150, 660, gameContext.font, "", gameContext.vertexBufferObjectManager);
        c(coinText);
        updateCoinText();
        // Row i is the position of control i: LEFT at (80, 80), RIGHT at (220, 80), JUMP at (1120,
        // 80), FIRE at (980, 80) and STORE at (1120, 640).
        float[][] places = { { 80, 80 }, { 220, 80 }, { 1120, 80 }, { 980, 80 }, { 1120, 640 } };
        for (int i = 0; i < controls.length; i++) {
            final int control = i;
            controls[i] = new org.andengine.c.e.c(places[i][0], places[i][1], gameContext.buttonRegion, gameContext.vertexBufferObjectManager) {
                @Override
                public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    onControl(control, pSceneTouchEvent);
                    return true;
                }
            };
            c(controls[i]);
        }
        refresh();
    }

    void onControl(int control, org.andengine.e.b.a_2 event) {
        // LEFT and RIGHT act on every event: when f() is true they send move(0), which stops the
        // player, and otherwise they walk left or right; the other three controls act only when
        // e() is true.
        if (control <= RIGHT)
            level.player.move(event.f() ? 0 : control == LEFT ? -1 : 1);
        else if (event.e() && control == JUMP)
            level.player.jump();
        else if (event.e() && control == FIRE)
            level.player.fire();
        else if (event.e() && control == STORE) {
            // out of view until the store's close button puts it back at 0
            c(level.camera.h);
            level.setChildScene(new StoreScene(level.camera, gameContext, gameContext.vertexBufferObjectManager, level, gameContext.activity.engine, true, 0, null, false));
        }
    }

    public void updateCoinText() {
        // The label is the coins string resource, then a space and the count.
        coinText.a(gameContext.activity.getString(R.string.coins) + " " + coinCount);
    }

    /** Takes the controls' touches again. */
    public void refresh() {
        f();
        for (org.andengine.c.e.c control : controls)
            a((org.andengine.c.c.d) control);
    }
}
