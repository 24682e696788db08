package histogram

/** Reports parsing histograms (only passed around here). */
interface ParsingHistogramReporter
