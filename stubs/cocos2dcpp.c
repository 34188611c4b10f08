/* Stand-in for cocos2d-x's native game library libcocos2dcpp.so, which BTColor loads: it holds
 * no game, so that the Java side can start without the engine. */
