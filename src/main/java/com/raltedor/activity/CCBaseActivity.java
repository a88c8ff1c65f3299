package com.raltedor.activity;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's base activity: the engine's activity, with its frame layout, GL surface and GL thread.
 */
public class CCBaseActivity extends Cocos2dxActivity {
}
