#!/bin/sh
# Loads a custom-format dump of JBackup into the todohotel database, replacing the objects that
# the dump holds. JBackup.restore runs it, installed in /opt/acmesoft/todo-hotel/:
#   PGPASSWORD=<password of the postgres user> todohotel-restore.sh <dump file>
# Needs pg_restore.
set -e
pg_restore -h localhost -p 5432 -U postgres -d todohotel --clean --if-exists "$1"
