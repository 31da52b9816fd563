package com.library.zomato.chat

/**
 * Entry point of the chat kit.
 */
class ChatHelper
