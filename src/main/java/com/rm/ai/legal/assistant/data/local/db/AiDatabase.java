package com.rm.ai.legal.assistant.data.local.db;

import dao.ChatMessageDao;
import dao.GenerationDao;
import dao.TemplateDao;
import dao.UserDao;

import r2.w_2;

/**
 * Abstract: a concrete subclass of w_2 must implement all four DAO accessors.
 */
public abstract class AiDatabase extends w_2 {
    public abstract TemplateDao templateDao();
    public abstract GenerationDao generationDao();
    public abstract UserDao userDao();
    public abstract ChatMessageDao chatMessageDao();
}
