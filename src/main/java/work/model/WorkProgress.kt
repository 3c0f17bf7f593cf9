package work.model

import workdata.Progress

/**
 * Pairs a work spec id with its progress data.
 */
public class WorkProgress(val workSpecId: String, val progress: Progress)
