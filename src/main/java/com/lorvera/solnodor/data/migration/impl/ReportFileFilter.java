package com.lorvera.solnodor.data.migration.impl;

import java.io.File;

import java.io.FileFilter;

/**
 * File filter used when listing saved migration reports.
 */
public final class ReportFileFilter implements FileFilter {
  @Override
  public final boolean accept(File file) {
    // Acceptance rests entirely on isReportFile, so report listing follows its rule.
    return MigrationReporterImpl$getAllReports$2.isReportFile(file);
  }
}
