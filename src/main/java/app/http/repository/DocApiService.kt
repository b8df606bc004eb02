package app.http.repository

/** The document-conversion service; no caller calls any of its members. */
interface DocApiService
