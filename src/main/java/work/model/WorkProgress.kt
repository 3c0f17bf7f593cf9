/*
 * Pairs a work spec id with its progress as androidx.work Data.
 */
package work.model

import androidx.work.Data as Progress

public class WorkProgress(val workSpecId: String, val progress: Progress)
