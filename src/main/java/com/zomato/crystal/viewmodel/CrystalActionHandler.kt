package com.zomato.crystal.viewmodel

/**
 * Handles the click actions of the crystal page.
 */
interface CrystalActionHandler
