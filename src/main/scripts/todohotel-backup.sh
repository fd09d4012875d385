#!/bin/sh
# Sends a backup file to the remote backup server. JBackup runs it, installed in
# /opt/acmesoft/todo-hotel/, when the REMOTE_BACKUP setting is true:
#   BACKUP_PASSWORD64=<password in Base64> todohotel-backup.sh <file> <ssh|ftp> <host> <port> <user> <path>
# The password comes in the environment, not among the arguments that other users can list.
# ssh needs sshpass and scp, ftp needs curl.
set -e
file=$1 type=$2 host=$3 port=$4 user=$5 path=$6
password=$(printf '%s' "$BACKUP_PASSWORD64" | base64 -d)

case "$type" in
ssh)
	SSHPASS=$password sshpass -e scp -P "$port" -o StrictHostKeyChecking=accept-new "$file" "$user@$host:$path"
	;;
ftp)
	dir=${path#/}
	dir=${dir%/}
	# user and password go to curl as a config on its standard input, with \ and " escaped
	credentials=$(printf '%s:%s' "$user" "$password" | sed 's/[\\"]/\\&/g')
	printf 'user = "%s"\n' "$credentials" | curl -sS --ftp-create-dirs -T "$file" -K - "ftp://$host:$port/${dir:+$dir/}"
	;;
*)
	echo "Tipo de backup desconhecido: $type" >&2
	exit 1
	;;
esac
