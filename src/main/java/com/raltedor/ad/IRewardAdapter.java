package com.raltedor.ad;

/**
 * Marks a reward video unit of an ad platform.
 */
public interface IRewardAdapter {
}
