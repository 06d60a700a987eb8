package com.dtg.jsi;

/**
 * Stand-in for the electronic journal service of the ATM platform, which is not here; written from
 * the application's calls. It writes its forms like the journal printer, on standard output. No
 * reachable code reads the journal back, so it is kept in no file: the file settings the
 * application configures (FileName, FileExtension, MaxSize, MaxFiles, Directory) are only kept.
 */
public class JamServiceJournalElectronicWosa extends JamServiceJournal {
}
