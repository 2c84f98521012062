package com.prirovia.level;

/** Maps the directions of GameLevel.access$2700 (1 player to the right, 2 to the left, 3 level with the enemy) to the cases that turn an enemy. */
final class GameLevel$57 {
    static final int[] a = { 1, 2, 3 };
}
